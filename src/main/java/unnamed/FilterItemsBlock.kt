package unnamed

import androidx.compose.runtime.MutableState

/**
 * One sample card in a showcase section's grid (ScaleAction case 15): the first commit's card
 * ([SampleViewKt.renderSampleCard]) with the section's icon for a sound without a picture. A tap
 * plays an audio sample in the section's audio player ([audioShown]), whose card then shows it
 * playing, and opens any other sample's picture (a video's still) in the section's image viewer
 * ([imageShown]); the section shows both while their state holds a URL.
 */
class FilterItemsBlock(
    private val samples: List<*>,
    private val group: SampleGroup,
    @Suppress("UNUSED_PARAMETER") target: SearchTarget,
    private val audioShown: MutableState2,
    private val imageShown: MutableState2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val sample = samples[(index as Number).toInt()] as SampleItem
        @Suppress("UNCHECKED_CAST")
        val audio = audioShown as MutableState<Any?>
        @Suppress("UNCHECKED_CAST")
        val image = imageShown as MutableState<Any?>
        val playing = object : Callback {
            override fun invoke(p1: Any?): Any? = sample.id == p1 && audio.value != null && audio.value == sample.audioUrl
        }
        val play = object : Callback {
            override fun invoke(p1: Any?): Any? {
                audio.value = (p1 as SampleItem).audioUrl
                return Unit
            }
        }
        val enlarge = object : Callback {
            override fun invoke(p1: Any?): Any? {
                image.value = (p1 as SampleItem).image
                return Unit
            }
        }
        SampleViewKt.renderSampleCard(sample, SampleViewKt.sectionIcons[group.category] as Int?, playing, play, enlarge, enlarge,
            composer as Composer, 0)
        return Unit
    }
}
