// Stand-in for AppCompat's MenuPopup (package-private there): a showable list menu.
package app.menu;

public interface MenuPopup extends androidx.appcompat.view.menu.ShowableListMenu {
}
