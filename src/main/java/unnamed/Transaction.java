package unnamed;

import java.text.DecimalFormat;
import java.util.Locale;
import java.text.NumberFormat;

/**
 * One wallet transaction row as WalletListener reads it from Response.Data[]: id (TransactionID),
 * date and time, referenceId (0 when absent), description, isCredit (Creditor at least Debtor),
 * amount (the larger of Debtor and Creditor, grouped), status and type.
 */
public final class Transaction {
    /** Shared grouping format for amounts; WalletListener applies "#,###" before each use. */
    public static final DecimalFormat amountFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);

    public int id;
    public String date;
    public String time;
    public long referenceId;
    public String description;
    public Boolean isCredit;
    public String amount;
    public int status;
    public int type;

    public Transaction() {
    }
}
