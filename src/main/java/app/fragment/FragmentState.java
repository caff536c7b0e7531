/*
 * Snapshot of a fragment that can be written to and read back from a Parcel, so the fragment can
 * later be rebuilt by class name. One constructor copies values from a live Fragment; the other
 * reads them from a Parcel. writeToParcel must write in exactly the order the Parcel constructor
 * reads, or every later field shifts. savedState and instance are mutable; the Fragment
 * constructor leaves both null, and the Parcel constructor fills only savedState.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import nplus.n.p.NPStringFogPlus;

@SuppressLint("BanParcelableUsage")
public final class FragmentState implements Parcelable {
    /**
     * Android finds this CREATOR field by name when unparcelling; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<FragmentState> CREATOR = new Creator() {
        @Override
        public FragmentState createFromParcel(Parcel in) {
            return new FragmentState(in);
        }

        @Override
        public FragmentState[] newArray(int size) {
            return new FragmentState[size];
        }
    };
    public final String className;
    public final String who;
    public final boolean retainInstance;
    public final int containerId;
    public final int fragmentId;
    public final String tag;
    public final boolean detached;
    public final boolean fromLayout;
    public final boolean hidden;
    public final Bundle arguments;
    public final boolean menuVisible;
    /**
     * An enum ordinal, so it travels as a plain int; reading it back depends on the enum keeping
     * the same constant order.
     */
    public final int lifecycleState;
    public Bundle savedState;
    public Fragment instance;

    public FragmentState(Fragment frag) {
        this.className = frag.getClass().getName();
        this.who = frag.f;
        this.retainInstance = frag.n;
        this.containerId = frag.w;
        this.fragmentId = frag.x;
        this.tag = frag.y;
        this.detached = frag.B;
        this.fromLayout = frag.m;
        this.hidden = frag.A;
        this.arguments = frag.g_2;
        this.menuVisible = frag.z;
        this.lifecycleState = frag.R.ordinal();
    }

    public FragmentState(Parcel in) {
        this.className = in.readString();
        this.who = in.readString();
        // Booleans travel as ints, written as 1 or 0; any non-zero value reads back as true.
        this.retainInstance = in.readInt() != 0;
        this.containerId = in.readInt();
        this.fragmentId = in.readInt();
        this.tag = in.readString();
        this.detached = in.readInt() != 0;
        this.fromLayout = in.readInt() != 0;
        this.hidden = in.readInt() != 0;
        this.arguments = in.readBundle();
        this.menuVisible = in.readInt() != 0;
        // savedState sits between menuVisible and lifecycleState in the stream, matching the write
        // order below.
        this.savedState = in.readBundle();
        this.lifecycleState = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public String toString() {
        // 128 is only the starting capacity; the builder grows past it.
        StringBuilder sb = new StringBuilder(128);
        sb.append(NPStringFogPlus.decode(new byte[]{}));
        sb.append(this.className);
        sb.append(NPStringFogPlus.decode(new byte[]{}));
        sb.append(this.who);
        sb.append(NPStringFogPlus.decode(new byte[]{}));
        // Only set parts are appended: a marker per true flag, fragmentId in hex when non-zero and
        // tag when neither null nor empty; containerId, arguments and lifecycleState are never
        // printed.
        if (this.retainInstance) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
        }

        if (this.fragmentId != 0) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
            sb.append(Integer.toHexString(this.fragmentId));
        }

        if (this.tag != null && !this.tag.isEmpty()) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
            sb.append(this.tag);
        }

        if (this.detached) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
        }

        if (this.fromLayout) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
        }

        if (this.hidden) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
        }

        if (this.menuVisible) {
            sb.append(NPStringFogPlus.decode(new byte[]{}));
        }

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeString(this.who);
        dest.writeInt(this.retainInstance ? 1 : 0);
        dest.writeInt(this.containerId);
        dest.writeInt(this.fragmentId);
        dest.writeString(this.tag);
        dest.writeInt(this.detached ? 1 : 0);
        dest.writeInt(this.fromLayout ? 1 : 0);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeBundle(this.arguments);
        dest.writeInt(this.menuVisible ? 1 : 0);
        // A null Bundle is written as a marker and reads back as null.
        dest.writeBundle(this.savedState);
        dest.writeInt(this.lifecycleState);
    }
}
