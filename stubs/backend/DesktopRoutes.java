/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the desktop app's tasks. No
 * Windows app runs here: each account has one stand-in computer, online, and a task sent to it
 * waits on one permission question; allowed, it is done with a plain line made from the task,
 * refused, it fails; a running task can be cancelled.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Router;
import backend.Call.Fail;

/** GET desktop/devices, GET and POST desktop/tasks, a task's permission answer and its cancel. */
final class DesktopRoutes {
    private DesktopRoutes() {
    }

    /** The stand-in computer's id; every account has this one. */
    static final long DEVICE = 1;

    static void register(Router r, Store s) {
        Map<Long, List<Map<String, Object>>> tasks = new ConcurrentHashMap<>();
        r.on("GET", "desktop/devices", c -> {
            c.me();
            return Json.obj("available", true, "devices",
                    List.of(Json.obj("id", DEVICE, "name", "کامپیوترِ خانه", "online", true)));
        });
        r.on("GET", "desktop/tasks", c -> Json.obj("tasks", mine(tasks, c)));
        r.on("POST", "desktop/tasks", c -> {
            List<Map<String, Object>> list = mine(tasks, c);
            if ((long) c.num("device_id", 0) != DEVICE) throw new Fail(404, "device_offline", "این کامپیوتر به حسابت وصل نیست");
            String prompt = c.need("prompt");
            long id = s.nextId();
            Map<String, Object> task = new LinkedHashMap<>(Json.obj("id", "task-" + id, "device_id", DEVICE, "prompt", prompt,
                    "status", "running", "cancelling", false));
            task.put("permission", Json.obj("id", "perm-" + id, "title", "اجازه‌ی دسترسی به پرونده‌ها",
                    "detail", "برای «" + prompt + "» باید پرونده‌های کامپیوترت را ببیند و تغییر دهد."));
            synchronized (list) {
                list.add(0, task);
            }
            return Json.obj("task", task);
        });
        r.on("POST", "desktop/tasks/*/permission", c -> {
            Map<String, Object> task = task(tasks, c);
            @SuppressWarnings("unchecked")
            Map<String, Object> asked = (Map<String, Object>) task.get("permission");
            if (asked == null || !asked.get("id").equals(c.need("permission_id"))) {
                throw new Fail(409, "no_question", "این کار منتظرِ این اجازه نیست");
            }
            task.remove("permission");
            if ("allow".equals(c.need("answer"))) {
                task.put("status", "done");
                task.put("result", "انجام شد: " + task.get("prompt"));
            } else {
                task.put("status", "failed");
                task.put("error", "اجازه داده نشد؛ کار انجام نشد.");
            }
            return Json.obj("task", task);
        });
        r.on("POST", "desktop/tasks/*/cancel", c -> {
            Map<String, Object> task = task(tasks, c);
            if (!"running".equals(task.get("status"))) throw new Fail(409, "finished", "این کار دیگر در حالِ انجام نیست");
            task.remove("permission");
            task.put("status", "cancelled");
            return Json.obj("task", task);
        });
    }

    private static List<Map<String, Object>> mine(Map<Long, List<Map<String, Object>>> tasks, Call c) {
        return tasks.computeIfAbsent(c.me().id, k -> new ArrayList<>());
    }

    private static Map<String, Object> task(Map<Long, List<Map<String, Object>>> tasks, Call c) {
        List<Map<String, Object>> list = mine(tasks, c);
        synchronized (list) {
            for (Map<String, Object> t : list) {
                if (t.get("id").equals(c.seg(2))) return t;
            }
        }
        throw new Fail(404, "not_found", "این کار پیدا نشد");
    }
}
