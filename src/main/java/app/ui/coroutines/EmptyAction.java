package app.ui.coroutines;

/**
 * Shared no-op callback given to the footer adapter; the single instance is stateless.
 */
public final class EmptyAction extends oa.j_2 implements na.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object c() {
        return ea.l_2.a;
    }
}
