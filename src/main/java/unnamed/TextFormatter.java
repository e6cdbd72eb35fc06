/*
 * Converts the server's dash-separated Gregorian dates to slash-separated Jalali text and cuts
 * clock strings to hours and minutes; formatDateTime joins both when a time follows the date.
 */
package unnamed;

/**
 * Shows the server's Gregorian date/time strings ("2024-03-20", "2024-03-20 14:30:00",
 * "2024-03-20T14:30") the way the screens show dates: the Persian (Jalali) calendar, "1403/01/01",
 * and the clock as "14:30". Text that is not a date is shown as it is.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Jalali year, month, day of a Gregorian date. */
    public static int[] toJalali(int gy, int gm, int gd) {
        // Indexed by gm - 1, so gm must be 1 to 12 or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        // Worked through for 2024-03-20: days is 1094997, jy becomes 1375 and days 10227, then the
        // four-year step adds 28 with nothing left, giving {1403, 1, 1}.
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        // The first six months are counted as 31 days each (186 in all), and the rest as 30 days.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    public static String formatDate(String text) {
        if (text == null) {
            return "";
        }
        String s = text.trim();
        // Anything shorter than ten characters, or without dashes at positions 4 and 7, is
        // returned trimmed but otherwise unchanged.
        if (s.length() < 10 || s.charAt(4) != '-' || s.charAt(7) != '-') {
            return s;
        }
        try {
            int y = Integer.parseInt(s.substring(0, 4));
            int m = Integer.parseInt(s.substring(5, 7));
            int d = Integer.parseInt(s.substring(8, 10));
            // Years below 1700 are not converted, only reformatted, e.g. "1403-01-01" becomes
            // "1403/01/01".
            if (y < 1700) {
                return s.substring(0, 10).replace('-', '/');
            }
            int[] j = toJalali(y, m, d);
            // Locale.ENGLISH keeps ASCII digits whatever the device locale.
            return String.format(java.util.Locale.ENGLISH, "%04d/%02d/%02d", j[0], j[1], j[2]);
        } catch (NumberFormatException e) {
            return s;
        }
    }

    public static String formatTime(String text) {
        if (text == null) {
            return "";
        }
        String s = text.trim();
        // The later of a 'T' or a space marks where the clock starts, e.g. "2024-03-20 14:30:00"
        // gives "14:30:00" and then "14:30"; without either, the whole string is checked.
        int sep = Math.max(s.indexOf('T'), s.indexOf(' '));
        String clock = sep >= 0 ? s.substring(sep + 1) : s;
        if (clock.length() >= 5 && clock.charAt(2) == ':') {
            return clock.substring(0, 5);
        }
        return clock;
    }

    public static String formatDateTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        String s = text.trim();
        String date = formatDate(s);
        if (s.length() > 10 && (s.charAt(10) == 'T' || s.charAt(10) == ' ')) {
            return date + " " + formatTime(s);
        }
        return date;
    }
}
