// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.util.text

import java.io.File

interface ITextComponent {
    val formattedText: String
}

class StringTextComponent(private val text: String) : ITextComponent {
    override val formattedText get() = text
}

/** Formats its key's line from the lang files assets/<namespace>/lang/en_us.json on the class path, else shows the key. */
class TranslationTextComponent(private val key: String, vararg val args: Any) : ITextComponent {
    override val formattedText: String
        get() = String.format(language[key] ?: key, *args.map { if (it is ITextComponent) it.formattedText else it }.toTypedArray())

    companion object {
        private val entry = Regex("\"((?:\\\\.|[^\"\\\\])*)\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"")

        private val language: Map<String, String> by lazy {
            // Reads only directory class path entries, so lang files inside jars are never found.
            TranslationTextComponent::class.java.classLoader.getResources("assets").toList()
                .filter { it.protocol == "file" }
                .flatMap { File(it.toURI()).listFiles().orEmpty().map { File(it, "lang/en_us.json") } }
                .filter { it.isFile }
                .flatMap { entry.findAll(it.readText()).map { m -> m.groupValues[1] to m.groupValues[2].replace("\\\"", "\"") }.toList() }
                .toMap()
        }
    }
}

enum class TextFormatting(private val code: Char) {
    /**
     * Only two colours; the game has sixteen plus styles and reset.
     */
    GREEN('a'), RED('c');

    override fun toString() = "\u00a7$code"
}
