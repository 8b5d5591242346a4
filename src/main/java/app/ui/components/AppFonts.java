package app.ui.components;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import helpers.FloatRounder;
import in.droom.eco.R;
import androidx.compose.material.Typography;

public final class AppFonts {
    /**
     * Each font file is registered under its weight, so Light, Normal, Medium and Bold text each
     * resolve to the matching file.
     */
    public static final FontFamily fontFamily = new FontFamily(CollectionsKt.listOf(new Font[]{FloatRounder.font(R.font.proxima_nova_light, FontWeight.Light), FloatRounder.font(R.font.proxima_nova_regular, FontWeight.Normal), FloatRounder.font(R.font.proxima_nova_medium, FontWeight.Medium), FloatRounder.font(R.font.proxima_nova_bold, FontWeight.Bold)}));
    public static final Typography typography = new Typography(fontFamily, 16382);

    public static final Typography getTypography() {
        return typography;
    }
}
