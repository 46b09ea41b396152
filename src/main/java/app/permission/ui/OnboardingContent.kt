package app.permission.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.NakamaMesh.android.R

/*
 * The onboarding slot bodies that PermissionScreensKt's lambdas (SingletonLambda, ThemedLambda,
 * LoadingButtonContent, ContinueButtonContent, ErrorMessageContent) compose.
 */

/** Labels of the onboarding screens' filled buttons, by SingletonLambda kind (the others are CardContentRenderer's). */
@Composable
fun OnboardingButtonLabel(kind: Int) {
    val label = when (kind) {
        2, 6 -> R.string.try_again
        3 -> R.string.enable_bluetooth
        8 -> R.string.enable_location
        else -> R.string.grant_permissions
    }
    Text(stringResource(label), fontWeight = FontWeight.Medium)
}

/** The warning badge in the pink card that heads an error screen (SingletonLambda 4 and 5). */
@Composable
fun ErrorBadge() {
    Icon(Icons.Filled.Warning, stringResource(R.string.error_icon), Modifier.padding(16.dp).size(48.dp), tint = Color(0xFFD32F2F))
}

/** The two info cards of the battery screen (ThemedLambda 0: why, 1: what happens). */
@Composable
fun BatteryInfoCard(colors: ColorScheme, kind: Int) {
    val (icon, title, body) = when (kind) {
        0 -> Triple(Icons.Filled.Info, R.string.battery_why_title, R.string.battery_why_body)
        else -> Triple(Icons.Filled.Lock, R.string.battery_how_title, R.string.battery_how_body)
    }
    InfoCard(colors, icon, title, body)
}

/** The card under the permission list's header (ThemedLambda 7): how the mesh works. */
@Composable
fun PermissionIntroCard(colors: ColorScheme) = InfoCard(colors, Icons.Filled.Info, R.string.permissions_card_title, R.string.permissions_card_body)

@Composable
private fun InfoCard(colors: ColorScheme, icon: androidx.compose.ui.graphics.vector.ImageVector, title: Int, body: Int) {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, null, Modifier.size(20.dp), tint = colors.primary)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium, color = colors.onSurface)
            Text(stringResource(body), style = MaterialTheme.typography.bodyMedium, color = colors.onSurface.copy(alpha = 0.8f))
        }
    }
}

/** The main battery button's label (LoadingButtonContent): a spinner while the request is on its way. */
@Composable
fun LoadingButtonLabel(isLoading: Boolean, colors: ColorScheme) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(16.dp), color = colors.onPrimary, strokeWidth = 2.dp)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.loading))
    } else {
        Text(stringResource(R.string.battery_disable), fontWeight = FontWeight.Medium)
    }
}

/** The permission list's bottom bar (ContinueButtonContent): Continue asks for the permissions. */
@Composable
fun ContinueBar(onContinue: () -> Any?, colors: ColorScheme) {
    Button(
        onClick = { onContinue() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
    ) {
        Text(stringResource(R.string.continue_label), fontWeight = FontWeight.Medium)
    }
}

/** The error card's body (ErrorMessageContent): the failure's message. */
@Composable
fun ErrorMessage(colors: ColorScheme, message: String) {
    Text(
        message,
        Modifier.fillMaxWidth().padding(16.dp),
        color = colors.onSurface,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}
