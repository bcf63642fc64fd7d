package unnamed;

/** The contract under the name the template editor's image pick gives it: a contract of the kind. */
public final class PermissionList extends PickContentContract {
    public PermissionList(int kind) {
        super(kind, false);
    }
}
