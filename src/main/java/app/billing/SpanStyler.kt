/*
 * Turns marked-up text into a SpannableStringBuilder through a fixed series of regex passes. The
 * highlight, bold and italic passes replace each match with its first capture group and style that
 * inner text. The mention, link and hashtag passes keep the text and colour whole matches with
 * linkColor. Each pass searches the text as earlier passes left it, so pass order decides which
 * markers are seen. Any exception stops the remaining passes, and the builder is returned as far
 * as it got.
 */
package app.billing

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import strings.StringDecoder
import java.util.regex.Pattern

/**
 * Properties and the init block run in declaration order on first use. A pattern that fails to
 * compile fails the object's initialization.
 */
object SpanStyler {
  private val boldPattern = Regex(StringDecoder.decode(""))
  private val italicPattern = Regex(StringDecoder.decode(""))

  // These patterns are compiled but not kept
  init {
    Pattern.compile(StringDecoder.decode(""))
    Pattern.compile(StringDecoder.decode(""), Pattern.MULTILINE)
    Pattern.compile(StringDecoder.decode(""))
    Pattern.compile(StringDecoder.decode(""))
  }

  private val highlightPattern = Regex(StringDecoder.decode(""))
  private val mentionPattern = Regex(StringDecoder.decode(""))
  private val linkPattern = Regex(StringDecoder.decode(""))
  private val hashtagPattern = Regex(StringDecoder.decode(""))

  /**
   * A colour argument may be null only while no match needs it. Its !! throws inside the try and
   * skips every later pass.
   */
  fun applyStyles(input: String, linkColor: Int?, markColor: Int?, markBg: Int?): SpannableStringBuilder {
    val spanBuilder = SpannableStringBuilder(input)
    
    try {
      // Highlight matches; replaced from last to first so earlier ranges stay valid
      val highlightMatcher = highlightPattern.findAll(input).toList()
      for (match in highlightMatcher.reversed()) {
        val spanStart = match.range.first
        // range.last is inclusive, so +1 gives an exclusive end. A match at 4..9 gives spanStart 4
        // and spanEnd 10.
        val spanEnd = match.range.last + 1
        // Needs at least one capture group in the pattern; otherwise this throws and ends all
        // passes.
        val inner = match.groupValues[1]
        
        // Replacing the match with its inner text shortens the builder. For example, a 10-char
        // match at 4 with 6-char inner text leaves the inner text at 4..9 and shifts only later
        // text, so earlier matches keep their positions.
        spanBuilder.replace(spanStart, spanEnd, inner)
        
        // newEnd is where the inner text ends after the replace. The checks below keep every span
        // within the builder's current length.
        val newEnd = spanStart + inner.length
        if ((spanStart >= 0) and (spanStart <= spanBuilder.length)) {
          if ((newEnd >= 0) and (newEnd <= spanBuilder.length)) {
            if (spanStart <= newEnd) {
              // Three spans share one range: text colour, background colour and a typeface family.
              spanBuilder.setSpan(
                ForegroundColorSpan(markColor!!),
                spanStart,
                newEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
              spanBuilder.setSpan(
                BackgroundColorSpan(markBg!!),
                spanStart,
                newEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
              spanBuilder.setSpan(
                TypefaceSpan(StringDecoder.decode("")),
                spanStart,
                newEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
            }
          }
        }
      }

      // Bold
      val updatedText = spanBuilder.toString()
      // Matches are found in text with highlight markers already removed. Spans set earlier stay
      // attached to their text as later replaces move it.
      val boldMatcher = boldPattern.findAll(updatedText).toList()
      for (match in boldMatcher.reversed()) {
        val spanStart = match.range.first
        val spanEnd = match.range.last + 1
        val inner = match.groupValues[1]
        
        spanBuilder.replace(spanStart, spanEnd, inner)
        
        val newEnd = spanStart + inner.length
        if (spanStart >= 0) {
          if (spanStart <= spanBuilder.length) {
            if (newEnd >= 0) {
              if (newEnd <= spanBuilder.length) {
                if (spanStart <= newEnd) {
                  spanBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanStart,
                    newEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                }
              }
            }
          }
        }
      }

      // Italic
      val italicSource = spanBuilder.toString()
      // Italic matching sees text with both highlight and bold markers already removed.
      val italicMatcher = italicPattern.findAll(italicSource).toList()
      for (match in italicMatcher.reversed()) {
        val spanStart = match.range.first
        val spanEnd = match.range.last + 1
        val inner = match.groupValues[1]
        
        spanBuilder.replace(spanStart, spanEnd, inner)
        
        val newEnd = spanStart + inner.length
        if (spanStart >= 0) {
          if (spanStart <= spanBuilder.length) {
            if (newEnd >= 0) {
              if (newEnd <= spanBuilder.length) {
                if (spanStart <= newEnd) {
                  spanBuilder.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    spanStart,
                    newEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                }
              }
            }
          }
        }
      }

      // The remaining patterns only colour their matches, the text stays unchanged
      val beforeMentions = spanBuilder.toString()
      // The colouring passes do not edit the text, so matches are used in forward order and every
      // range stays valid.
      val mentionSequence = mentionPattern.findAll(beforeMentions).iterator()
      
      while (mentionSequence.hasNext()) {
        val item = mentionSequence.next()
        val spanStart2 = item.range.first
        val spanEnd2 = item.range.last + 1
        
        if (spanStart2 >= 0) {
          if (spanStart2 <= spanBuilder.length) {
            if (spanEnd2 >= 0) {
              if (spanEnd2 <= spanBuilder.length) {
                if (spanStart2 <= spanEnd2) {
                  // Mention, link and hashtag spans all use linkColor. Overlapping matches just
                  // stack further spans on the same text.
                  spanBuilder.setSpan(
                    ForegroundColorSpan(linkColor!!),
                    spanStart2,
                    spanEnd2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                }
              }
            }
          }
        }
      }

      // Equal to beforeMentions, since the mention pass only added spans.
      val beforeLinks = spanBuilder.toString()
      val linkSequence = linkPattern.findAll(beforeLinks).iterator()
      
      while (linkSequence.hasNext()) {
        val item = linkSequence.next()
        val spanStart3 = item.range.first
        val spanEnd3 = item.range.last + 1
        
        if (spanStart3 >= 0) {
          if (spanStart3 <= spanBuilder.length) {
            if (spanEnd3 >= 0) {
              if (spanEnd3 <= spanBuilder.length) {
                if (spanStart3 <= spanEnd3) {
                  spanBuilder.setSpan(
                    ForegroundColorSpan(linkColor!!),
                    spanStart3,
                    spanEnd3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                }
              }
            }
          }
        }
      }

      val finalText = spanBuilder.toString()
      val hashtagSequence = hashtagPattern.findAll(finalText).iterator()
      
      while (hashtagSequence.hasNext()) {
        val item = hashtagSequence.next()
        val spanStart4 = item.range.first
        val spanEnd4 = item.range.last + 1
        
        if (spanStart4 >= 0) {
          if (spanStart4 <= spanBuilder.length) {
            if (spanEnd4 >= 0) {
              if (spanEnd4 <= spanBuilder.length) {
                if (spanStart4 <= spanEnd4) {
                  spanBuilder.setSpan(
                    ForegroundColorSpan(linkColor!!),
                    spanStart4,
                    spanEnd4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                }
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      // Failures are only printed. The caller still gets the builder with whatever replacements
      // and spans were made before the exception.
      e.printStackTrace()
    }

    return spanBuilder
  }
}
