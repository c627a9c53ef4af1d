package mobile.me.ohprint.com.ohprintme;

/**
 * Holds no members, so nothing in this class runs at runtime.
 */
public final class OhprintmeApplication_ComponentTreeDeps {
}
