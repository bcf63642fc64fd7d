package unnamed;

/**
 * One question of a form that the user answers by picking options and typing (ActionTask3 case 5
 * writes the answers under each question's text).
 */
public final class Question {
    public final String text;

    public Question(String text) {
        this.text = text;
    }
}
