package unnamed;

/** A loaded Glide resource as ResourceListener names it (Glide's own class is package-private). */
public final class EngineResource<Z> {
}
