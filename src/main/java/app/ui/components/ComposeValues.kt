package app.ui.components

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * Values of Compose classes that Java code cannot read directly (their getters carry mangled
 * names): each returns the value as compiled code passes it on.
 */
object ComposeValues {
    /** The theme's error colour, as the packed long of a Color. */
    @JvmStatic
    fun errorColor(colors: Colors): Long = colors.error.value.toLong()

    /** A dp value as Dp prints it (for example "4.0.dp"). */
    @JvmStatic
    fun dpString(value: Float): String = Dp(value).toString()

    /** The TextAlign whose packed value is [value] (1 Left ... 6 End), boxed as Java code passes it. */
    @JvmStatic
    @JvmName("textAlign")
    fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

    /** The FontStyle whose packed value is [value] (0 Normal, 1 Italic), boxed as Java code passes it. */
    @JvmStatic
    @JvmName("fontStyle")
    fun fontStyle(value: Int): FontStyle? = FontStyle.values()[value]

    /** Color.White as a packed long. */
    @JvmField
    val white: Long = Color.White.value.toLong()

    /** Color.Black as a packed long. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** TextUnit's boxing of its packed long (its constructor is internal to Compose). */
    private val boxTextUnit: MethodHandle = MethodHandles.publicLookup().findStatic(
        TextUnit::class.java, "box-impl", MethodType.methodType(TextUnit::class.java, java.lang.Long.TYPE)
    )

    /**
     * TextStyle(fontSize, fontWeight, fontStyle, fontFamily) with every other field at its default;
     * [fontSize] is a packed TextUnit as compiled code passes it.
     */
    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?): TextStyle =
        TextStyle(
            fontSize = boxTextUnit.invoke(fontSize) as TextUnit,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily
        )

    /** The packed long of a boxed Color (as CompositionLocals hand it out). */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    /** The updater a layout's materialized modifier is applied through, boxed as compiled code passes it. */
    @JvmStatic
    fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

    /** style.copy(fontSize, fontWeight); [fontSize] is a packed TextUnit as compiled code passes it. */
    @JvmStatic
    fun copyStyle(style: TextStyle, fontSize: Long, fontWeight: FontWeight?): TextStyle =
        style.copy(fontSize = boxTextUnit.invoke(fontSize) as TextUnit, fontWeight = fontWeight)

    /** style.copy(color, fontSize); [color] and [fontSize] are packed as compiled code passes them. */
    @JvmStatic
    fun copyStyle(style: TextStyle, color: Long, fontSize: Long): TextStyle =
        style.copy(color = Color(color.toULong()), fontSize = boxTextUnit.invoke(fontSize) as TextUnit)
}
