package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.b1_2;

public final  class ProtectedStaticVisibility extends b1_2 {
    /**
     * Single shared instance; the private constructor means no other instance is made.
     */
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    private ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String b() {
        // The rendered form keeps the protected keyword and adds the static part as a comment.
        return "protected/*protected static*/";
    }

    @Override
    public b1_2 d() {
        return a1_2.g_2.c;
    }
}
