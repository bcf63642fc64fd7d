package unnamed;

/**
 * A produced state's effect (kind 0: the show/hide's dispose flag; kind 2: a mention
 * suggestion's still): runs the producer with the state it writes, as produceState does.
 */
public final class StateProducerLambda implements Lambda2 {
    private final kotlin.jvm.functions.Function2 producer;
    private final MutableState2 state;

    public StateProducerLambda(kotlin.jvm.functions.Function2 producer, MutableState2 state, Object completion, int kind) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
