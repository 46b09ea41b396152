// Stand-in for AppCompat's ShowableListMenu under the name app.menu.ListMenu: the real interface.
package app.menu;

public interface ListMenu extends androidx.appcompat.view.menu.ShowableListMenu {
}
