// Stand-in for the support library's ViewModel base class.
package support.lifecycle;

public abstract class BaseViewModel {
    public void onCleared() {
    }
}
