/*
 * Shows the user's coin balance and the price of each in-app coin pack, starts a Google Play-style
 * purchase when a pack button is tapped, and reports each purchase to the server with a token
 * count. onCreate observes the coin count, fills the price labels through BillingHelper and wires
 * each button to a product id by its list index. onResume asks BillingHelper for existing
 * purchases with this activity as the PurchaseCallback. onPurchase maps a product id to a token
 * count and passes it to submitPurchase, which sends the request asynchronously.
 */
package com.rensavex.animals.ringtone.view.activities

import network.ApiClient
import app.callbacks.BillingHelper
import app.callbacks.PurchaseCallback
import callbacks.PurchaseResultCallback
import databinding.ActivityGetMoreCoinsBinding
import app.billing.ProductType
import extensions.setOnClick
import app.listeners.ObserverWrapper
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.rensavex.animals.ringtone.MyApplication

class GetMoreCoins : AppCompatActivity(), PurchaseCallback {

    private lateinit var binding: ActivityGetMoreCoinsBinding
    /**
     * Button N buys productIds[N-1], so the order of this list must match the order of the
     * buttons.
     */
    private var productIds: List<String>? = null
    private var oldPurchaseId : String? = null
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Strips every character except digits and dots before parsing, so "$1.99" becomes 1.99. A
         * null or unparsable price returns Double.MAX_VALUE, which compares greater than any real
         * price.
         */
        @JvmStatic
        fun parsePrice(price: String?): Double {
            return price?.replace("[^0-9.]".toRegex(), "")
                ?.toDoubleOrNull() ?: Double.MAX_VALUE
        }

        // Rewrites the first number in the text without thousands separators and without a ".0" suffix.
        fun formatFirstNumber(title: String?): String {
            // Matches the first run of digits, commas and dots: "$1,299.00" matches "1,299.00",
            // which becomes 1299.0 and then "1299", giving "$1299". A title with no digits is
            // returned unchanged, and a null title throws at the !! below.
            val regex = Regex("[0-9,.]+")
            val match = regex.find(title!!)

            return match?.value?.replace(",", "")
                ?.toDoubleOrNull()
                ?.let { num ->
                    val formatted = if (num % 1 == 0.0) num.toInt().toString() else num.toString()
                    // replaceFirst replaces the first literal occurrence, which is the match
                    // itself, because find returns the earliest match.
                    title.replaceFirst(match.value, formatted)
                } ?: title
        }
    }


    override fun onPurchase(productId: String, purchaseId: String) {

        // A product id not listed here is ignored, and nothing is sent to the server.
        when (productId) {
            "20_credits" -> submitPurchase(20, purchaseId)
            "50_credits" -> submitPurchase(50,purchaseId)
            "100_credits" -> submitPurchase(100,purchaseId)
            "300_credits" -> submitPurchase(300,purchaseId)
            "600_credits" -> submitPurchase(600,purchaseId)
            "1000_credits" -> submitPurchase(1000,purchaseId)
            "5000_credits" -> submitPurchase(5000,purchaseId)
            "10000_credits" -> submitPurchase(10000,purchaseId)
        }
    }

    fun submitPurchase(tokens: Int,purchaseId: String){
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // A null oldPurchaseId is sent as the literal string "null", not as an absent field.
        val params = mapOf(
            "purchase_id" to purchaseId,
            "old_purchase_id" to (oldPurchaseId ?: "null"),
            "tokens" to tokens.toString(),
            "device_id" to androidId
        )

        // The call runs asynchronously. PurchaseResultCallback gets the token count and this
        // activity to handle the server's reply.
        ApiClient.service.purchaseCoins(params)
            .enqueue(PurchaseResultCallback(tokens, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetMoreCoinsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val app = application as MyApplication
        // The count is cast to Number and truncated to Int, so 1500.7 shows as "1500".
        app.repository.coins.observe(this, ObserverWrapper(3) { coins ->
            binding.textView.text = formatFirstNumber((coins as Number).toInt().toString())
        })

        binding.imageView.setOnClick { finish() }
        binding.button.setOnClick { finish() }


        val productList = listOf(
            "20_credits",
            "50_credits",
            "100_credits",
            "300_credits",
            "600_credits",
            "1000_credits",
            "5000_credits",
            "10000_credits",
        )
        productIds = productList
        // Each price label gets its product's formatted price. A product missing from priceMap
        // sets the label to null, which leaves it empty.
        BillingHelper.getProductPrices(
            this,
            productList,
            ProductType.InAppProduct,
        ){ priceMap ->

            binding.textView1.text = priceMap["20_credits"]?.let { formatFirstNumber(it) }
            binding.textView2.text = priceMap["50_credits"]?.let { formatFirstNumber(it) }
            binding.textView3.text = priceMap["100_credits"]?.let { formatFirstNumber(it) }
            binding.textView4.text = priceMap["300_credits"]?.let { formatFirstNumber(it) }
            binding.textView5.text = priceMap["600_credits"]?.let { formatFirstNumber(it) }
            binding.textView6.text = priceMap["1000_credits"]?.let { formatFirstNumber(it) }
            binding.textView7.text = priceMap["5000_credits"]?.let { formatFirstNumber(it) }
            binding.textView8.text = priceMap["10000_credits"]?.let { formatFirstNumber(it) }
        }


        binding.button1.setOnClick {
            // productIds is assigned above before any button can be tapped, so the index lookup
            // finds a product id.
            BillingHelper.purchase(this, productIds?.get(0),this, ProductType.InAppProduct)
        }

        binding.button2.setOnClick {
            BillingHelper.purchase(this, productIds?.get(1), this,ProductType.InAppProduct)

        }

        binding.button3.setOnClick {
            BillingHelper.purchase(this, productIds?.get(2), this,ProductType.InAppProduct)

        }

        binding.button4.setOnClick {
            BillingHelper.purchase(this, productIds?.get(3), this,ProductType.InAppProduct)

        }

        binding.button5.setOnClick {
            BillingHelper.purchase(this, productIds?.get(4), this,ProductType.InAppProduct)

        }

        binding.button6.setOnClick {
            BillingHelper.purchase(this, productIds?.get(5), this,ProductType.InAppProduct)

        }

        binding.button7.setOnClick {
            BillingHelper.purchase(this, productIds?.get(6), this,ProductType.InAppProduct)

        }

        binding.button8.setOnClick {
            BillingHelper.purchase(this, productIds?.get(7), this,ProductType.InAppProduct)

        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so purchases made outside this screen are checked again each time
        // it becomes visible.
        BillingHelper.queryPurchases(this, ProductType.InAppProduct, this)
    }

}
