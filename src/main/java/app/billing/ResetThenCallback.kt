/*
 * Wraps an event handler: each event clears the owner's purchaseInProgress flag and then goes to
 * next. Both kind branches do the same.
 */
package app.billing

class ResetThenCallback(
  private val owner: PurchaseManager,
  @JvmField
  val next: (BillingEvent) -> Unit,
  private val kind: Int) : (BillingEvent) -> Unit {

  override fun invoke(event: BillingEvent) {
    when (kind) {
      0 -> {
        owner.purchaseInProgress = false
        next.invoke(event)
      }
      
      else -> {
        owner.purchaseInProgress = false
        next.invoke(event)
      }
    }
  }
}
