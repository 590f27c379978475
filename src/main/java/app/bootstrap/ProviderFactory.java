/*
 * Returns a new object chosen by kind on each get; kind 3 gives the constant "banner", and kinds
 * not listed give a SizeLimits.
 */
package app.bootstrap;

public final class ProviderFactory implements InstanceFactory {
  public final int kind;

  public ProviderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    return switch (kind) {
      default -> new SizeLimits(15, 16, 1005);
      case 0 -> new ViewabilityState();
      case 1 -> new GmsgRegistry();
      case 2 -> new WorkerPool(4);
      case 3 -> "banner";
      case 4 -> new RequestCounter();
    };
  }
}
