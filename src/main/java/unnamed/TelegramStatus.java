/*
 * Holds a Telegram status: a required state string plus an optional phone and error, compared and
 * hashed field by field.
 */
package unnamed;

public final class TelegramStatus {
    public final String state;
    public final String phone;
    public final String error;

    public TelegramStatus(String state, String phone, String error) {
        this.state = state;
        this.phone = phone;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TelegramStatus) {
                TelegramStatus telegramStatus = (TelegramStatus) obj;
                // state must be non-null here; phone and error are compared through
                // ErrorMapper.objectsEqual.
                if (this.state.equals(telegramStatus.state) && ErrorMapper.objectsEqual(this.phone, telegramStatus.phone) && ErrorMapper.objectsEqual(this.error, telegramStatus.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int stateHash = this.state.hashCode() * 31;
        String str = this.phone;
        int phoneHash = (stateHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        // Example: state "a" (hash 97) with a null phone and error gives 97*31 = 3007, then
        // 3007*31 = 93217, which is returned as is.
        return phoneHash + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = CanvasRestore.builderOf("TelegramStatus(state=", this.state, ", phone=", this.phone, ", error=");
        return CanvasRestore.finish(builder, this.error, ")");
    }
}
