package unnamed;

import java.util.List;

/**
 * Forwards every vn3 call to the delegate unchanged; the items list is held alongside, copied
 * as an ImmutableList, and not used by these calls.
 */
public final class DelegatingWrapper implements vn3 {

  public final vn3 delegate;
  public final ImmutableList items;

  public DelegatingWrapper(vn3 source, List items) {
    this.delegate = source;
    this.items = ImmutableList.copyOf(items);
  }

  @Override
  public boolean a() {
    return delegate.a();
  }

  @Override
  public long e() {
    return delegate.e();
  }

  @Override
  public boolean k(b92 span) {
    return delegate.k(span);
  }

  @Override
  public long l() {
    return delegate.l();
  }

  @Override
  public void q(long durationFromStart) {
    delegate.q(durationFromStart);
  }
}
