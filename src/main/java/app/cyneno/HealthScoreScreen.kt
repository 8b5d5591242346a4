package app.cyneno

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import `in`.droom.eco.R
import `in`.droom.eco.health_declaration.CyneNoViewModel

/**
 * The result of today's health declaration: the score the server worked out and whether the
 * technician may go on with inspections ("proceed" is "1").
 */
@Composable
fun HealthScoreView(viewModel: CyneNoViewModel) {
    val healthScore by viewModel.healthScore.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(stringResource(R.string.health_score_label), style = MaterialTheme.typography.h6,
            color = colorResource(R.color.title_color))
        Spacer(Modifier.height(8.dp))
        Text(healthScore.score, style = MaterialTheme.typography.h3, modifier = Modifier.testTag("health_score"),
            color = colorResource(R.color.title_color))
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(if (healthScore.proceed == "1") R.string.health_score_fit else R.string.health_score_unfit),
            style = MaterialTheme.typography.body1, color = colorResource(R.color.sub_title_color)
        )
        if (healthScore.current_date.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.health_score_date, healthScore.current_date),
                style = MaterialTheme.typography.body2, color = colorResource(R.color.sub_title_color))
        }
    }
}

/** The heading over the declaration questions. */
@Composable
fun DeclarationTitle(title: String) {
    Text(title, style = MaterialTheme.typography.h6, color = colorResource(R.color.title_color),
        modifier = Modifier.padding(vertical = 8.dp))
}

/** One choice of the given options as a row of radio buttons; picking one reports its text. */
@Composable
fun AnswerOptions(modifier: Modifier, selected: String, options: List<String>, onSelected: (String) -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        options.forEach { option ->
            Row(
                modifier = Modifier.selectable(selected = option.equals(selected, true), onClick = { onSelected(option) })
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = option.equals(selected, true), onClick = { onSelected(option) })
                Text(option)
            }
        }
    }
}
