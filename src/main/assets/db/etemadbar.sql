-- Seed of the app database (asset db/etemadbar.db, copied on first start by driver.G).
-- Regenerate the .db after editing this file (run from /work/main):
-- python3 -c "import sqlite3,os;p='src/main/assets/db/etemadbar.db';os.path.exists(p) and os.remove(p);c=sqlite3.connect(p);c.executescript(open('src/main/assets/db/etemadbar.sql',encoding='utf-8').read());c.commit();c.close()"

-- The signed-in driver (one row). Read by ViewUtils.loadDriverInfo (rowid is the user id).
CREATE TABLE UserInfo (
    ID INTEGER PRIMARY KEY AUTOINCREMENT,
    Name TEXT, Family TEXT, FatherName TEXT, MelliCode TEXT,
    Mobile TEXT, MobileORG TEXT, Phone TEXT, Address TEXT,
    StateTitle TEXT, StateCode TEXT, CityTitle TEXT, CityCode TEXT,
    Image TEXT
);

-- The driver's vehicles (Selected = 1 marks the active one). Booleans are 0/1.
CREATE TABLE Vehicle (
    ID INTEGER PRIMARY KEY AUTOINCREMENT,
    VehicleSmartNumber TEXT, CarTag TEXT, CarTagSeries INTEGER,
    VehicleCapacityID INTEGER, VehicleCapacityName TEXT,
    VehicleLoaderTypeID INTEGER, VehicleLoaderTypeName TEXT,
    Width REAL, Height REAL, Capacity REAL, Vin TEXT,
    Height_136 INTEGER DEFAULT 0, Height_6 INTEGER DEFAULT 0, Height_collapse INTEGER DEFAULT 0,
    Height_roll INTEGER DEFAULT 0, Height_glass INTEGER DEFAULT 0, Height_tube INTEGER DEFAULT 0,
    Selected INTEGER DEFAULT 0
);

-- Crash logs written by CrashLogger, sent by the startup screen (InsertLogRequest).
CREATE TABLE AppLog (
    ID INTEGER PRIMARY KEY AUTOINCREMENT,
    AppVersion INTEGER, DeviceName TEXT, ApiCode TEXT, TextLog TEXT
);

-- States: StateXID is two digits; a city's CityXID starts with its state's StateXID.
CREATE TABLE State (StateXID INTEGER PRIMARY KEY, StateName TEXT);
CREATE TABLE City (CityXID INTEGER PRIMARY KEY, CityName TEXT);

-- Columns are also read by position (SELECT *): column 1 = title, column 2 = id sent to the server.
CREATE TABLE VehicleCapacity (ID INTEGER PRIMARY KEY, Type TEXT, ServerID INTEGER, EnglishType TEXT);
CREATE TABLE VehicleLoaderType (ID INTEGER PRIMARY KEY, Type TEXT, ServerID INTEGER, EnglishType TEXT);

-- Registry loading-type code -> local capacity and loader type (DatabaseManager.findVehicleTypeByCode).
CREATE TABLE VehicleType (Code TEXT PRIMARY KEY, Title TEXT, VehicleCapacityID INTEGER, VehicleLoaderTypeID INTEGER);

-- State, city, capacity and loader names spell yeh as Arabic ي (U+064A): the pickers' search turns a
-- typed ی into it.
INSERT INTO State VALUES (11, 'تهران'), (12, 'اصفهان'), (13, 'فارس'), (14, 'خراسان رضوي'), (15, 'آذربايجان شرقي');
INSERT INTO City VALUES
    (1101, 'تهران'), (1102, 'ري'), (1103, 'شهريار'),
    (1201, 'اصفهان'), (1202, 'کاشان'),
    (1301, 'شيراز'), (1302, 'مرودشت'),
    (1401, 'مشهد'), (1402, 'نيشابور'),
    (1501, 'تبريز'), (1502, 'مراغه');

INSERT INTO VehicleCapacity VALUES
    (1, 'وانت', 1, 'Pickup'), (2, 'نيسان', 2, 'Nissan'), (3, 'خاور', 3, 'Khavar'),
    (4, 'تک', 4, 'Single'), (5, 'جفت', 5, 'Tandem'), (6, 'تريلي', 6, 'Trailer');
-- Loader titles are the names the load filter maps to API codes (FreeGoodFilterFragment); the
-- vehicle form shows its height options by these ids (VehicleFormDialog.updateFieldVisibility).
INSERT INTO VehicleLoaderType VALUES
    (1, 'کفي', 1, 'Flatbed'), (2, 'بغل دار', 2, 'Side board'), (3, 'کمپرسي', 3, 'Dump'),
    (4, 'تانکر', 4, 'Tanker'), (5, 'يخچال دار', 5, 'Refrigerated'), (6, 'بونکر', 6, 'Bunker'),
    (7, 'کمرشکن', 7, 'Lowbed'), (8, 'مسقف چادري', 8, 'Tarpaulin roof'), (9, 'سواري کش', 9, 'Car carrier'),
    (10, 'اتاقدار/ بغلدار', 10, 'Box / side board'), (11, 'موتورسيکلت بر', 11, 'Motorcycle carrier'),
    (12, 'کفي کشويي', 12, 'Sliding flatbed'), (13, 'مسقف فلزي', 13, 'Metal roof'), (14, 'بوژي', 14, 'Bogie'),
    (15, 'جامبو', 15, 'Jumbo');

INSERT INTO VehicleType VALUES
    ('101', 'وانت کفی', 1, 1), ('201', 'نیسان مسقف', 2, 13), ('301', 'خاور بغلدار', 3, 2),
    ('302', 'خاور مسقف فلزی', 3, 13), ('401', 'تک یخچالدار', 4, 5), ('501', 'جفت کفی', 5, 1),
    ('502', 'جفت مسقف چادری', 5, 8), ('601', 'تریلی کفی', 6, 1), ('602', 'تریلی تانکر', 6, 4),
    ('603', 'تریلی کمپرسی', 6, 3), ('604', 'تریلی کمرشکن', 6, 7),
    -- the stand-in registry's short codes
    ('1', 'تک کفی', 4, 1), ('2', 'جفت مسقف چادری', 5, 8), ('3', 'تریلی کفی', 6, 1), ('4', 'خاور مسقف فلزی', 3, 13);
