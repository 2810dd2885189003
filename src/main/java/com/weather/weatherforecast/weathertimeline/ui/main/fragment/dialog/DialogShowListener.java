/*
 * Dialog show callback that picks a static handler by kind: 0 sends the shown dialog to the
 * apply-permission fragment, and any other value sends it to the AQI fragment's bottom-sheet hook.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final int kind;

  public DialogShowListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    switch (kind) {
      case 0:
        DialogApplyPermissionFragment.onDialogShown(dialog);
        return;
      default:
        DialogAqiFragment.disableBottomSheetHideable(dialog);
        return;
    }
  }
}
