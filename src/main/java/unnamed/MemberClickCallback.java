package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A tap on a team member's row: the member becomes the selected one, which opens that member's
 * settings. The kind is the code of the list that made it (2: the team screen's member list).
 */
public final class MemberClickCallback implements BooleanFunction {
    public final int kind;
    public final TeamMember member;
    public final MutableState selected;

    public MemberClickCallback(int kind, TeamMember member, MutableState selected) {
        this.kind = kind;
        this.member = member;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        selected.setValue(member);
        return Unit.INSTANCE;
    }
}
