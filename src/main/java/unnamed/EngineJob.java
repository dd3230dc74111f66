package unnamed;

/** A running Glide load job as ResourceListener names it (Glide's own class is package-private). */
public final class EngineJob<R> {
}
