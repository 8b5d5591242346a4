package quiz.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun quizSessionSyncJob(
    pagerState: QuizSessionState,
    listState: LazyListState,
    onSelect: (ResultState) -> Unit,
    question: ResultState,
) {
    // Scroll back to the top unless the last section is showing
    if (pagerState.currentSection != pagerState.totalSection - 1)
        listState.animateScrollToItem(0)
    // Runs after the scroll animation finishes, so the new question is applied once the list is
    // back at the top.
    onSelect(question)
}
