package unnamed;

/** Receives the field values to show in a details dialog. */
public interface DialogCallback {
    void bindDialogFields(DialogData data);
}
