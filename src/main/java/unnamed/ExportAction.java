package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * «فایل» and «جدول (CSV)» under a chat answer: kind 0 hands the answer's text to [save] as a
 * text file, kind 1 the answer's first markdown table as CSV. [save] takes the file's name and
 * its content (the chat writes the file and shares it).
 */
public final class ExportAction implements ActionCallback3 {
    public final SuspendFunction save;
    public final ChatListItem message;
    public final int kind;

    public ExportAction(SuspendFunction save, ChatListItem message, int kind) {
        this.save = save;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            save.invoke("answer.txt", message.text);
        } else {
            save.invoke("table.csv", csv(message.text));
        }
        return Unit.INSTANCE;
    }

    /**
     * The first markdown table of [text] as CSV: one line a row (the separator row left out), the
     * cells trimmed, and a cell with a comma, quote or line break quoted with its quotes doubled.
     */
    public static String csv(String text) {
        StringBuilder out = new StringBuilder();
        boolean inTable = false;
        for (String line : StringChecksKt.lines(text)) {
            String row = line.trim();
            if (!row.startsWith("|")) {
                if (inTable) {
                    break;
                }
                continue;
            }
            inTable = true;
            if (ContextUtilsKt.w(row)) {
                continue;
            }
            String inner = row.substring(1, row.endsWith("|") && row.length() > 1 ? row.length() - 1 : row.length());
            List<String> cells = new ArrayList<>();
            for (String cell : inner.split("\\|", -1)) {
                String value = cell.trim();
                if (value.contains(",") || value.contains("\"") || value.contains("\n")) {
                    value = "\"" + value.replace("\"", "\"\"") + "\"";
                }
                cells.add(value);
            }
            out.append(String.join(",", cells)).append('\n');
        }
        return out.toString();
    }
}
