/*
 * Unit-checks the fragment support classes: FragmentFactory's lookup and class cache,
 * FragmentState's parcel round trip, FragmentManagerViewModel's destroy rule, and
 * ReflectiveAccessor draining a host manager's pending actions. Good has the implicit no-argument
 * constructor. NoDefault has only an int constructor, so instantiating it fails.
 */
package app.fragment;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentSupportTest {
    public static class Good extends Fragment {
    }

    public static class NoDefault extends Fragment {
        public NoDefault(int x) {
        }
    }

    private final ClassLoader loader = getClass().getClassLoader();

    @Test
    public void factoryInstantiatesAndCachesByName() {
        String name = Good.class.getName();
        Fragment f = new FragmentFactory().instantiate(loader, name);
        assertEquals(Good.class, f.getClass());
        // instantiate keeps the loaded Class in the static CLASS_CACHE, keyed by class name.
        assertSame(Good.class, FragmentFactory.CLASS_CACHE.get(name));
        assertTrue(FragmentFactory.isFragmentClass(loader, name));
        // isFragmentClass returns false, without throwing, both for a class that is not a Fragment
        // and for a name that cannot be loaded.
        assertFalse(FragmentFactory.isFragmentClass(loader, "java.lang.String"));
        assertFalse(FragmentFactory.isFragmentClass(loader, "no.such.Frag"));
    }

    @Test
    public void factoryThrowsForMissingClassOrConstructor() {
        FragmentFactory factory = new FragmentFactory();
        // Both failures throw the same exception type. The cause holds the reflection error:
        // ClassNotFoundException for an unknown name, NoSuchMethodException when there is no
        // no-argument constructor.
        Fragment.c_2 missing = assertThrows(Fragment.c_2.class,
                () -> factory.instantiate(loader, "no.such.Frag"));
        assertTrue(missing.getCause() instanceof ClassNotFoundException);
        Fragment.c_2 noCtor = assertThrows(Fragment.c_2.class,
                () -> factory.instantiate(loader, NoDefault.class.getName()));
        assertTrue(noCtor.getCause() instanceof NoSuchMethodException);
    }

    @Test
    public void stateSurvivesParcelRoundTrip() {
        Good frag = new Good();
        frag.f = "who-1";
        frag.n = true;
        frag.w = 7;
        frag.x = 0x2a;
        frag.y = "tag";
        frag.B = true;
        frag.m = false;
        frag.A = true;
        frag.g_2 = new Bundle();
        frag.g_2.putString("arg", "value");
        frag.z = true;
        // savedState is set on the state after it is built from the fragment, and it is written to
        // the parcel along with the other fields.
        FragmentState state = new FragmentState(frag);
        state.savedState = new Bundle();
        state.savedState.putInt("saved", 3);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        FragmentState copy = FragmentState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Good.class.getName(), copy.className);
        assertEquals("who-1", copy.who);
        assertTrue(copy.retainInstance);
        assertEquals(7, copy.containerId);
        assertEquals(0x2a, copy.fragmentId);
        assertEquals("tag", copy.tag);
        assertTrue(copy.detached);
        assertFalse(copy.fromLayout);
        assertTrue(copy.hidden);
        assertEquals("value", copy.arguments.getString("arg"));
        assertTrue(copy.menuVisible);
        assertEquals(3, copy.savedState.getInt("saved"));
        // lifecycleState is compared with an enum ordinal, so it travels as an int.
        assertEquals(frag.R.ordinal(), copy.lifecycleState);
    }

    @Test
    public void viewModelShouldDestroyAndOnCleared() {
        Fragment retained = new Good();
        Fragment other = new Good();

        // Made through FACTORY, this view model spares retained fragments only until onCleared
        // sets cleared.
        FragmentManagerViewModel persistent =
                FragmentManagerViewModel.FACTORY.create(FragmentManagerViewModel.class);
        persistent.retainedFragments.add(retained);
        assertTrue(persistent.shouldDestroy(other));
        assertFalse(persistent.shouldDestroy(retained));
        persistent.onCleared();
        assertTrue(persistent.cleared);
        assertTrue(persistent.shouldDestroy(retained));

        // Built with false, it destroys even retained fragments unless stateSaved is set.
        FragmentManagerViewModel plain = new FragmentManagerViewModel(false);
        plain.retainedFragments.add(retained);
        assertTrue(plain.shouldDestroy(other));
        assertTrue(plain.shouldDestroy(retained));
        plain.stateSaved = true;
        assertFalse(plain.shouldDestroy(retained));
    }

    @Test
    public void accessorRunsHostManagersPendingActions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        // An empty anonymous subclass is enough to get a host with its context and its own
        // manager.
        FragmentHostCallback<Object> host = new FragmentHostCallback<Object>(activity) {
        };
        assertSame(activity, host.context);
        List<String> ran = new ArrayList<>();
        host.manager.pendingActions.add(() -> {
            ran.add("first");
            // An action queued while another runs is executed after the already queued "second",
            // within the same run call.
            host.manager.pendingActions.add(() -> ran.add("queued"));
        });
        host.manager.pendingActions.add(() -> ran.add("second"));

        new ReflectiveAccessor(host.manager).run();

        assertEquals(List.of("first", "second", "queued"), ran);
        // run leaves no pending actions behind, including the one added during the run.
        assertTrue(host.manager.pendingActions.isEmpty());
    }
}
