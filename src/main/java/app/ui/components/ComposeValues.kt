/*
 * Lets Java code reach Compose value classes (Color, TextUnit, Dp, Constraints, TextAlign,
 * FontStyle), which Java sees only in their packed long, float or int form. Each function takes or
 * returns that packed form and rebuilds or unpacks the Compose value on the Kotlin side. Colors
 * round-trip through Color(ULong) and value.toLong(), so a packed long comes back unchanged.
 * TextUnit and Constraints go through the two MethodHandles, which are looked up once when the
 * object is first initialised. If either lookup fails, that initialisation throws and no member of
 * the object can be used. Constraints stay packed longs in both directions, so constraintsValue,
 * copyConstraints, fixedConstraints and measure chain into each other without any boxing on the
 * Java side. textAlign reads index value - 1, so 0 or a value past the list's end throws
 * IndexOutOfBoundsException.
 */
package app.ui.components

import androidx.compose.material.Colors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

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

    /** A 24 x 24 dp icon of one black-filled path, as Material's outlined icons are built. */
    @JvmStatic
    fun icon(name: String, pathData: List<PathNode>): ImageVector =
        ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f)
            .addPath(pathData = pathData, fill = SolidColor(Color.Black))
            .build()

    /** style.copy(color); [color] is a packed Color as compiled code passes it. */
    @JvmStatic
    fun copyColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

    /** Constraints' unboxing to its packed long (the property behind it is internal to Compose). */
    private val unboxConstraints: MethodHandle = MethodHandles.publicLookup().findVirtual(
        Constraints::class.java, "unbox-impl", MethodType.methodType(java.lang.Long.TYPE)
    )

    /** The packed long of boxed Constraints (as a measure block receives them). */
    @JvmStatic
    fun constraintsValue(constraints: Any?): Long = unboxConstraints.invoke(constraints as Constraints) as Long

    /**
     * constraints.copy(minWidth, maxWidth, minHeight, maxHeight) on packed Constraints; a set bit of
     * [defaults] (1, 2, 4, 8 in that order) keeps the original bound.
     */
    @JvmStatic
    fun copyConstraints(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        // Rebuilds the Constraints from the packed long so that the original bounds can be kept
        // where defaults says so. For example, defaults 5 (bits 1 and 4) keeps c's minWidth and
        // minHeight and takes the passed maxWidth and maxHeight. Defaults 0 replaces all four
        // bounds, and 15 returns the same bounds. Compose checks the result, so a minimum above
        // its maximum or a negative bound fails inside copy rather than here.
        val c = Constraints(constraints)
        // The copy is unpacked again through unboxConstraints, so the Java caller keeps holding a
        // plain long. It can hand that long straight to measure or to another copyConstraints
        // without converting it.
        return constraintsValue(
            c.copy(
                minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight
            )
        )
    }

    /** Constraints.fixed(width, height), packed. */
    @JvmStatic
    fun fixedConstraints(width: Int, height: Int): Long = constraintsValue(Constraints.fixed(width, height))

    /** measurable.measure(constraints) for packed Constraints. */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /** dp.roundToPx() in [density]. */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** px.toDp() in [density], as a dp value. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** Arrangement.spacedBy(space dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily), the rest at defaults; [color]
     * and [fontSize] are packed as compiled code passes them.
     */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?): SpanStyle =
        SpanStyle(
            color = Color(color.toULong()),
            fontSize = boxTextUnit.invoke(fontSize) as TextUnit,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily
        )

    /** ClickableText(text, modifier, onClick = onClick) with the default style and layout. */
    @JvmStatic
    @Composable
    fun clickableText(text: AnnotatedString, modifier: Modifier, onClick: (Int) -> Unit) {
        // Java cannot use Kotlin default arguments, so this wrapper passes only text, modifier and
        // onClick and lets Kotlin fill in ClickableText's style, wrapping, overflow, line limit
        // and layout callback. onClick receives the offset of the tapped character within text.
        // The caller can use that offset to find the annotation under the tap.
        ClickableText(text = text, modifier = modifier, onClick = onClick)
    }
}
