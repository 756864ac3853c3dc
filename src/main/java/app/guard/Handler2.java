package app.guard;

public interface Handler2<I> {
  void handle(final I i);
}
