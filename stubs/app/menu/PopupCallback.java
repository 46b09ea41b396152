// Stand-in for AppCompat's ActionMenuItemView.PopupCallback under the name app.menu.PopupCallback.
package app.menu;

public abstract class PopupCallback extends androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback {
}
