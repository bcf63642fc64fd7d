/*
 * Handles one session event per run. invoke makes a fresh instance bound to the event through
 * create and runs invokeSuspend on it, which dispatches on the event type and writes into the
 * shared states, the message list and the thinking-label store. Every instance made by create
 * shares those same objects, so updates from successive events build on one another. Events with a
 * null session id count as this session's. The result is true for another session's event, and
 * otherwise tells whether status is running or pending after the update.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class EmbedRequest extends SuspendLambda implements SuspendFunction {
   /**
    * The event handed to create, which invokeSuspend casts to SessionEvent.
    */
   public Object result;
   public final MutableState sessionsState;
   public final MutableState errorState;
   public final MutableState votesState;
   public final MutableState phaseLabelState;
   public final MutableState noticeState;
   public final MutableState statusState;
   public final MutableState costState;
   public final MutableState sessionState;
   public final ChatSession2 session;
   public final MessageList messages;
   public final Store thinkingLabels;

   public EmbedRequest(ChatSession2 session, Store thinkingLabels, MessageList messages, MutableState statusState, MutableState costState, MutableState sessionState, MutableState votesState, MutableState sessionsState, MutableState errorState, MutableState phaseLabelState, MutableState noticeState, Continuation continuation) {
      super(2, continuation);
      this.session = session;
      this.thinkingLabels = thinkingLabels;
      this.messages = messages;
      this.statusState = statusState;
      this.costState = costState;
      this.sessionState = sessionState;
      this.votesState = votesState;
      this.sessionsState = sessionsState;
      this.errorState = errorState;
      this.phaseLabelState = phaseLabelState;
      this.noticeState = noticeState;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      SessionEvent sessionEvent = (SessionEvent)event;
      return ((EmbedRequest)this.create((Continuation)continuation, sessionEvent)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object result) {
      MutableState phaseLabelState = this.phaseLabelState;
      MutableState noticeState = this.noticeState;
      EmbedRequest request = new EmbedRequest(this.session, this.thinkingLabels, this.messages, this.statusState, this.costState, this.sessionState, this.votesState, this.sessionsState, this.errorState, phaseLabelState, noticeState, continuation);
      request.result = result;
      return request;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      SessionEvent event = (SessionEvent)this.result;
      ResultKt.throwOnFailure(outcome);
      String sessionId = event.sessionId;
      // Events of another session end the collection.
      if (sessionId != null && !sessionId.equals(this.session.id)) {
         return Boolean.TRUE;
      }

      JSONObject data = event.data;
      String type = event.type;
      // Switches on the hash of the type and then checks equals, so a type with a colliding hash
      // but different text changes nothing. Unknown types change nothing either.
      switch(type.hashCode()) {
      case -1897185151: {
         if (!type.equals("started")) {
            break;
         }

         // Without a session object, the started event leaves everything as it is.
         JSONObject sessionJson = data.optJSONObject("session");
         if (sessionJson != null) {
            ChatSession2 parsedSession = ConcurrencyLimiter.parseMessages(sessionJson);
            DebateScreen.copyInto(this.messages, this.statusState, this.costState, this.sessionState, this.votesState, this.sessionsState, parsedSession);
         }
         break;
      }
      case -1543688131: {
         if (!type.equals("server-restarting")) {
            break;
         }

         List levelOptions = DebateScreen.levelOptions;
         // Sets a fixed notice text, and queued and stopping set their own fixed texts the same
         // way.
         this.noticeState.setValue("\u0686\u0646\u062f\u0647\u0648\u0634 \u062f\u0627\u0631\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0627\u0647 \u0645\u06cc\u200c\u0627\u0641\u062a\u062f\u061b \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646.");
         break;
      }
      case -948696717: {
         if (!type.equals("queued")) {
            break;
         }

         List levelOptions = DebateScreen.levelOptions;
         this.noticeState.setValue("\u062d\u0631\u0641\u062a \u062f\u0631 \u062f\u0648\u0631\u0650 \u0628\u0639\u062f \u0628\u0647 \u0645\u06cc\u0632 \u0645\u06cc\u200c\u0631\u0633\u062f.");
         break;
      }
      case -892481550: {
         if (!type.equals("status")) {
            break;
         }

         List levelOptions = DebateScreen.levelOptions;
         // A missing status field keeps the current status.
         String status = data.optString("status", (String)this.statusState.getValue());
         this.statusState.setValue(status);
         // Any status other than running drops all thinking labels. For example, {"status":"done"}
         // sets done and clears them.
         if (!ErrorMapper.objectsEqual((String)this.statusState.getValue(), "running")) {
            this.thinkingLabels.clear();
         }

         String error = data.optString("error");
         // A blank or missing error leaves the previous error in place rather than clearing it.
         if (StringChecksKt.isNullOrBlank(error)) {
            error = null;
         }

         if (error != null) {
            this.errorState.setValue(error);
         }
         break;
      }
      case 106629499: {
         if (!type.equals("phase")) {
            break;
         }

         String label = data.optString("label");
         boolean blank = StringChecksKt.isNullOrBlank(label);
         MutableState phaseLabelState = this.phaseLabelState;
         // A blank label falls back to the stage label for the phase field. With no such entry,
         // the shown label stays unchanged.
         if (blank) {
            String stageLabel = (String)DebateScreen.stageLabels.get(data.optString("phase"));
            label = stageLabel == null ? (String)phaseLabelState.getValue() : stageLabel;
         }

         List levelOptions = DebateScreen.levelOptions;
         phaseLabelState.setValue(label);
         break;
      }
      case 111574433: {
         if (!type.equals("usage") || !data.has("costToman")) {
            break;
         }

         // The cast truncates toward zero, so 1250.9 becomes 1250.
         long cost = (long)data.optDouble("costToman");
         Long boxedCost = new Long(cost);
         List levelOptions = DebateScreen.levelOptions;
         this.costState.setValue(boxedCost);
         break;
      }
      case 112397001: {
         if (!type.equals("votes")) {
            break;
         }

         Iterator<String> keys = data.keys();
         KeyIterator keySequence = SequenceUtils.iteratorAsSequence(keys);
         // Replaces the whole votes map. Keys keep the order the JSON object yields them, and each
         // maps to its value as a string.
         Map votes = new LinkedHashMap();

         for(Iterator iterator = ((IterableSequence)keySequence).iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            votes.put(key, data.optString((String)key));
         }

         List levelOptions = DebateScreen.levelOptions;
         this.votesState.setValue(votes);
         break;
      }
      case 954925063: {
         if (!type.equals("message")) {
            break;
         }

         DebateMessage message = ConcurrencyLimiter.parseMessage(data);
         // The arriving message removes the thinking label stored under its seat.
         this.thinkingLabels.remove(message.seat);
         MessageList messages = this.messages;

         notPresent: {
            // Appended only when no existing message has the same seat and round, so repeats are
            // dropped.
            if (messages == null || !messages.isEmpty()) {
               ListIterator iterator = messages.listIterator();
               DebateMessage existing;
               do {
                  if (!iterator.hasNext()) {
                     break notPresent;
                  }

                  existing = (DebateMessage)iterator.next();
               } while(!existing.seat.equals(message.seat) || !existing.round.equals(message.round));

               // The message is already in the list.
               break;
            }
         }

         // Reached from an empty list or when the scan finds no match. A duplicate breaks out of
         // the switch before this line.
         messages.add(message);
         break;
      }
      case 1224578480: {
         if (!type.equals("thinking")) {
            break;
         }

         // A later thinking event for the same seat replaces the earlier label, and missing fields
         // store empty strings.
         this.thinkingLabels.put(data.optString("seat"), data.optString("label"));
         break;
      }
      case 1715648628: {
         if (!type.equals("stopping")) {
            break;
         }

         List levelOptions = DebateScreen.levelOptions;
         this.noticeState.setValue("\u062f\u0627\u0631\u062f \u0645\u062a\u0648\u0642\u0641 \u0645\u06cc\u200c\u0634\u0648\u062f\u2026");
         break;
      }
      default:
         break;
      }

      List levelOptions = DebateScreen.levelOptions;
      // Evaluated after the update, so a status event carrying running or pending yields true.
      return ErrorMapper.objectsEqual((String)this.statusState.getValue(), "running") || ErrorMapper.objectsEqual((String)this.statusState.getValue(), "pending");
   }
}
