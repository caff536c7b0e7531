// Stand-in for the support library's SimpleArrayMap: a plain HashMap.
package support.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
