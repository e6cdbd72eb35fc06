package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A day in the Persian (solar hijri) calendar, set from a Gregorian date. getDate() gives it as
 * "yyyy/mm/dd"; dayOfWeek counts from Saturday (0) to Friday (6), the order of DAY_NAMES.
 */
public final class DateSelection {
    public static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    private final GregorianCalendar gregorian = new GregorianCalendar();
    public int year;
    public int month;
    public int day;
    public int dayOfWeek;

    /** Sets the Gregorian date (month 1 to 12); calculate() turns it into the Persian date. */
    public void setDate(int gYear, int gMonth, int gDay) {
        gregorian.clear();
        gregorian.set(gYear, gMonth - 1, gDay);
    }

    /** setDate and calculate in one call. */
    public void setGregorianDate(int gYear, int gMonth, int gDay) {
        setDate(gYear, gMonth, gDay);
        calculate();
    }

    /** Moves one day on. */
    public void nextDay() {
        gregorian.add(Calendar.DAY_OF_MONTH, 1);
        calculate();
    }

    /** Converts the Gregorian date held into year, month, day and dayOfWeek. */
    public void calculate() {
        int gy = gregorian.get(Calendar.YEAR);
        int gm = gregorian.get(Calendar.MONTH) + 1;
        int gd = gregorian.get(Calendar.DAY_OF_MONTH);
        int[] jalali = TextFormatter.toJalali(gy, gm, gd);
        year = jalali[0];
        month = jalali[1];
        day = jalali[2];
        // Calendar.SATURDAY is 7: Saturday gives 0, Sunday 1, ... Friday 6.
        dayOfWeek = gregorian.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public String getDate() {
        return String.format(Locale.ENGLISH, "%04d/%02d/%02d", year, month, day);
    }
}
