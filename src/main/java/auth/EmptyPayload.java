package auth;

/** What SwitchingParcelCreator builds for an unknown type, after consuming the whole object. */
public final class EmptyPayload {
}
