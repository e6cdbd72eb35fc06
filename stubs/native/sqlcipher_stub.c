/* Stand-in for SQLCipher's native library (libsqlcipher.so), which is built for phones only.
   It exports nothing the app calls: the Java stand-in net.sqlcipher.database.SQLiteDatabase
   hands on to android.database.sqlite. It exists so that System.loadLibrary("sqlcipher") succeeds. */
void sqlcipher_stub(void) {}
