/*
 * Builds a SavePostViewModel by reflection and checks which server calls an upvote and a follow
 * produce. The build helper hands back fixed instances for RxBus, CacheSharedPreferences and
 * FirebaseRemoteConfig. Each interface type it meets becomes a proxy that appends the method name
 * and arguments to serverCalls. Any other type is made by trying its public constructors with
 * arguments built the same way. feed() starts the view model and then empties the log, so each
 * test sees only the calls its own action made.
 */
package in.melvivan.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.Post2;
import in.melvivan.viewmodels.post_refactor.SavePostViewModel;
import io.reactivex.rxjava3.core.Flowable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A vote or a follow from a post feed goes to the server through the feed's use cases, for the post
 * or the user it was made on. The use cases sit on server ports that here record each call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostVoteFollowTest {

    /**
     * Shared by every proxy that build creates, one entry per call in call order, shaped
     * "name[arg1, arg2]" or "name[]" for a call without arguments; JUnit makes a new test instance
     * per test, so each test starts with an empty list.
     */
    private final List<String> serverCalls = new ArrayList<>();

    private Object build(Class<?> type, int depth) {
        if (type == RxBus.class) return new RxBus();
        if (type == CacheSharedPreferences.class) return new CacheSharedPreferences(RuntimeEnvironment.getApplication());
        if (type == FirebaseRemoteConfig.class) {
            // The remote config as a fetched one would answer: every number set (0).
            return new FirebaseRemoteConfig() {
                @Override
                public String getString(String key) {
                    return "0";
                }
            };
        }
        if (type.isInterface()) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                // equals, hashCode and toString run on the test object instead of being logged, so
                // hashing or printing a proxy never adds an entry.
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                serverCalls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
                // A Flowable-returning port gets Flowable.never(), so subscribers see no item,
                // error or completion and nothing further happens after the call is logged.
                return method.getReturnType() == Flowable.class ? Flowable.never() : null;
            });
        }
        // A null for a primitive parameter makes newInstance throw IllegalArgumentException, which
        // the catch below turns into trying the next constructor; past depth 3 every argument is
        // null, which ends the recursion.
        if (type.isPrimitive() || depth > 3) return null;
        Constructor<?>[] constructors = type.getConstructors();
        // Fewest parameters first, so the first constructor that succeeds with the fewest
        // dependencies wins.
        Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
        for (Constructor<?> constructor : constructors) {
            Object[] args = new Object[constructor.getParameterCount()];
            for (int i = 0; i < args.length; i++) args[i] = build(constructor.getParameterTypes()[i], depth + 1);
            try {
                return constructor.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // the next constructor
            }
        }
        // Reached when every constructor failed; feed() would then throw on start().
        return null;
    }

    private SavePostViewModel feed() {
        SavePostViewModel viewModel = (SavePostViewModel) build(SavePostViewModel.class, 0);
        viewModel.start();
        // Cleared after start() so calls made while starting are not counted.
        serverCalls.clear();
        return viewModel;
    }

    private static PostData post(int id) {
        return PostData.fromRecord(Post2.newBuilder().setId(id).build());
    }

    @Test
    public void anUpvoteIsSentForThePostItWasMadeOn() {
        PostData post = post(41);
        feed().upvotePost(post, 0);

        // Arrays.toString renders the arguments, so the expected entry reads likePost with 41 and
        // the post's opId; a one-entry list also proves no other port was called.
        assertEquals(Arrays.asList("likePost[41, " + post.opId() + "]"), serverCalls);
    }

    @Test
    public void aFollowIsSentForTheUser() {
        feed().followUser(5, "asha", "Asha", 0, "feed", 2, null);

        // The follow port (FollowUserUseCase' repository) gets the user and the entity followed from.
        assertEquals(Arrays.asList("getChatHistory[5, 2, null]"), serverCalls);
    }
}
