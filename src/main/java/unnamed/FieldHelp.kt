package unnamed

/**
 * Help shown under a generation form field when the server sends none, by field name.
 */
val fieldHelpFallback: Map<String, String> = mapOf(
    "prompt" to "آنچه می‌خواهی ساخته شود را ساده و دقیق بنویس",
    "negative_prompt" to "چیزهایی که نباید در نتیجه باشد",
    "image" to "عکسی که کار از روی آن ساخته می‌شود",
    "duration" to "طولِ نتیجه به ثانیه",
    "length" to "طولِ نتیجه",
    "ratio" to "نسبتِ طول و عرضِ تصویر",
    "aspect_ratio" to "نسبتِ طول و عرضِ تصویر",
    "style" to "حال و هوای کلیِ نتیجه",
    "lyrics" to "متنِ شعر؛ اگر خالی بماند، خودش می‌نویسد",
    "tags" to "سبک و سازهای آهنگ، با ویرگول جدا",
    "voice" to "صدایی که متن با آن خوانده می‌شود",
    "language" to "زبانِ متن",
    "seed" to "عددی برای تکرارِ همان نتیجه",
)
