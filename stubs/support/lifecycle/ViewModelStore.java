// Stand-in for the support library's ViewModelStore (used only as a type).
package support.lifecycle;

public class ViewModelStore {
}
