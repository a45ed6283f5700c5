package com.jalrebex.saleslink.ui.dialog;

/**
 * The callback method of {@link SimpleAlertDialogFragment.SimpleDialogCallback}, declared in Java
 * so that its parameters have platform types: implementers may declare the dialog type and the
 * tag either nullable or not. The type is never null; the tag is null when the dialog was built
 * without one.
 */
public interface AlertBtnCallback {
    /**
     * @param dialogType     POSITIVE or NEGATIVE for a button, OPTION_LIST for a picked option,
     *                       YEAR for a picked year
     * @param fragmentTag    the alertTag given to the factory; for YEAR, the picked year
     * @param selectedButton DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE for a button, the
     *                       index of the picked option, or the picked year
     */
    void onAlertBtnCallback(SimpleAlertDialogFragment.DialogType dialogType, String fragmentTag, int selectedButton);
}
