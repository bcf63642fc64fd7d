/*
 * Checks how an assistant answer is turned into the text that is read aloud. setUp starts the
 * local backend, signs in with a one-time code and creates a voice from a three-byte sample. The
 * test then runs AnswerFetchCoroutine twice against one ReadAloudController. An answer with markup
 * leaves plain text in the controller's speechState. An answer that is only a fenced code block
 * leaves speechState empty and sends one notice through the told callback instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An answer read in the user's own voice is read without its markup; an answer of code alone is not read. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTextTest {
    /**
     * The Robolectric application context, which backs the AppStorage the client keeps its data
     * in.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before any ApiClient call; tearDown stops it after each
        // test.
        BackendServer.start();
        api = new ApiClient(new AppStorage(app), null);
        String phone = "09120000026";
        AssistantTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        // BackendServer.lastCode returns the code the server issued for this phone, so this call
        // only works after sendAuthCode above.
        AssistantTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        AssistantTest.call((s, c) -> api.createVoice("صدای من", new VoiceSample("sample.m4a", new byte[] {1, 2, 3}), c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theSpokenTextLosesItsMarkupAndCodeAloneIsNotRead() throws Exception {
        ReadAloudController controller = new ReadAloudController(api);
        List<String> told = new ArrayList<>();
        // Worked example for the first assertion: the bold markers are dropped, the link keeps
        // only its label, the bare URL vanishes but leaves the space before the newline, the list
        // dash goes, and the fenced block is removed. The result is exactly "سلام پیوند \nمورد".
        String answer = "**سلام** [پیوند](https://x.example) https://y.example\n- مورد\n```\ncode\n```";
        AssistantTest.call((s, c) -> new AnswerFetchCoroutine(controller, told::add, answer, 7L, null).invoke(s, c));
        assertEquals("سلام پیوند \nمورد", controller.speechState.getValue().text);

        // Cleared so the null check below shows that the second answer set nothing.
        controller.speechState.setValue(null);
        AssistantTest.call((s, c) -> new AnswerFetchCoroutine(controller, told::add, "```\nprint(1)\n```", 8L, null).invoke(s, c));
        assertNull(controller.speechState.getValue());
        // told holds only the notice from the code-only answer, so the first answer sent no
        // message.
        assertEquals(List.of("در این جواب متنی برای خواندن نیست."), told);
    }
}
