package app.channel.popup;

import android.content.DialogInterface;

/**
 * The cancel button of a dialog closes it
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
