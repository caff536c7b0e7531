// Stand-in for the support library's ViewModelProvider.Factory.
package support.lifecycle;

public interface ViewModelFactory {
    <T extends BaseViewModel> T create(Class<T> modelClass);
}
