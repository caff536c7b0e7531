// Stand-in for the support library's layout size provider.
package support.list.view.layout;

public interface SizeProvider {
    int getSize();
}
