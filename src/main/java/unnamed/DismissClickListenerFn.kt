package unnamed

import android.app.Dialog
import android.view.View

/** A button that closes [dialog] (kind 0: dismiss, other kinds: cancel, which also runs its cancel listener). */
fun dismissClickListener(dialog: Dialog, kind: Int): View.OnClickListener =
    View.OnClickListener { if (kind == 0) dialog.dismiss() else dialog.cancel() }
