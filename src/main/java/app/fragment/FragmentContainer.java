/*
 * Empty abstract base with no members of its own.
 */
package app.fragment;

public abstract class FragmentContainer {
}
