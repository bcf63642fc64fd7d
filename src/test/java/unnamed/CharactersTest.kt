/*
 * Walks the character shelf through the local backend in one coroutine. The steps are sign-in, the
 * empty list, a keep refused for a blank name, a kept object, a reload that returns the same list,
 * and a delete through AppActionHandler. The same CharacterShelf states (name, kind, keeping,
 * error, deleting, characters) carry through every step, so each call sees what the one before
 * left behind.
 */
package unnamed

import backend.BackendServer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An element's photo kept as a character, the saved characters listed, and one deleted behind its question. */
@RunWith(RobolectricTestRunner::class)
class CharactersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun anElementKeptAsACharacterIsListedAndDeleted() = runBlocking {
        val api = ApiClient(AppStorage(app), null)
        api.sendAuthCode("09120000072")
        api.verifyCode("09120000072", BackendServer.lastCode("09120000072")!!, null)
        val shelf = CharacterShelf()
        // For a fresh account this yields an empty list, not null.
        loadCharacters(api, shelf)
        assertEquals(emptyList<CharacterItem>(), shelf.characters)

        // A blank name is refused by the server, and nothing is kept.
        val photo = ImageData("image/png", byteArrayOf(1, 2, 3))
        // keeping is set before the keep. The refused call leaves it at 0, and the successful one,
        // which reuses that same value, clears it to null.
        shelf.keeping.value = 0
        shelf.name.value = "  "
        keepAsCharacter(api, shelf, photo)
        assertNotNull(shelf.error.value)
        assertEquals(0, shelf.keeping.value)
        assertEquals(emptyList<CharacterItem>(), shelf.characters)

        shelf.name.value = "کفشِ قرمز"
        shelf.kind.value = "object"
        keepAsCharacter(api, shelf, photo)
        assertNull(shelf.error.value)
        assertNull(shelf.keeping.value)
        val kept = shelf.characters!!.single()
        assertEquals("کفشِ قرمز", kept.name)
        assertEquals(1, kept.images.size)
        loadCharacters(api, shelf)
        // The reload equals what keepAsCharacter already put into the shelf, so the keep added the
        // server's own item rather than a local copy.
        assertEquals(listOf(kept), shelf.characters)

        // «پاک کن» under «پاک شود؟»: the question closes and the characters left show.
        shelf.deleting.value = kept
        // coroutineScope waits for any work AppActionHandler launches in it, so the delete has
        // finished before the assertions below run.
        coroutineScope { AppActionHandler(api, this, shelf.deleting, shelf.items, shelf.message, shelf.error, kept).invoke() }
        assertNull(shelf.deleting.value)
        assertTrue(shelf.characters!!.isEmpty())
        // The delete also leaves no workflow behind on the account.
        assertTrue(api.getWorkflows().isEmpty())
    }
}
