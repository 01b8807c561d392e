/*
 * Builds the checkout query's field selection in one a(m2) call, mostly through inline lambdas and
 * singleton callbacks. Two blocks are written by hand: customAttributes and shippingLine append
 * their own braces to the checkout builder's buffer and fill them through a builder made on that
 * same buffer. The other static methods supply discount, line item and money selections for other
 * builders. defineAmountFields is also called inline, inside shippingLine's priceV2.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f0;
import b.w.a.f2;
import b.w.a.f5;
import b.w.a.l5;
import b.w.a.la;
import b.w.a.m2;
import b.w.a.n2;
import b.w.a.o6;
import b.w.a.v;
import b.w.b.a.f_2;

import app.data.ApiHelper;

/**
 * Full checkout field list; CheckoutFields has the same list minus customAttributes,
 * ReadyStatusFields and shippingLine, using other money singletons.
 */
public final class CheckoutSchema implements n2 {

    @Override
    public void a(m2 checkout) {
        checkout.a(PriceSchema.INSTANCE);
        // First card block; the second one, further down, uses PriceFieldsV8, PriceFieldsV9 and
        // TaxSchema instead.
        checkout.a((v) card -> {
            card.b(PriceFields.INSTANCE);
            card.a(PriceFieldsV2.INSTANCE);
            card.a("lastCharacters");
            card.c(PriceFieldsV3.INSTANCE);
        });
        // The field name comes first, then braces go directly onto the shared buffer, with a c0 on
        // that buffer writing key and value between them. Leaving out either brace unbalances the
        // query text.
        checkout.a("customAttributes");
        checkout.a.append('{');
        f_2<b.w.a.c0> attributeFields = new b.w.a.c0(checkout.a);
        attributeFields.a("key");
        attributeFields.a("value");
        checkout.a.append('}');
        checkout.a("note");
        checkout.a("webUrl");
        checkout.a("email");
        checkout.a("taxesIncluded");
        checkout.a("requiresShipping");
        checkout.b(PriceFieldsV4.INSTANCE);
        checkout.c(PriceFieldsV5.INSTANCE);
        checkout.e(PriceFieldsV6.INSTANCE);
        checkout.a("ready");
        checkout.a("currencyCode");
        checkout.a(PageIdBinderB.INSTANCE, ProductsFieldBinderB.INSTANCE);
        checkout.d(PriceFieldsV7.INSTANCE);
        checkout.a((v) card -> {
            card.b(PriceFieldsV8.INSTANCE);
            card.a(PriceFieldsV9.INSTANCE);
            card.a("lastCharacters");
            card.c(TaxSchema.INSTANCE);
        });
        checkout.a((o6) address -> {
            address.a();
            address.a("formattedArea");
            address.a("company");
            address.a("address1");
            address.a("countryCodeV2");
            address.a("address2");
            address.a("city");
            address.a("province");
            address.a("country");
            address.a("zip");
            address.a("firstName");
            address.a("lastName");
            address.a("name");
            address.a("phone");
        });
        checkout.a(ReadyStatusFields.INSTANCE);
        // Nested two levels: shippingLine's braces hold handle, a priceV2 block with braces of its
        // own, then title.
        checkout.a("shippingLine");
        checkout.a.append('{');
        f_2 shippingFields = new la(checkout.a);
        shippingFields.a("handle");
        shippingFields.a("priceV2");
        shippingFields.a.append('{');
        // An e7 made on the same buffer lets defineAmountFields write amount and currencyCode
        // inside priceV2's braces.
        defineAmountFields(new e7(shippingFields.a));
        shippingFields.a.append('}');
        shippingFields.a("title");
        checkout.a.append('}');
        // first: 250
        checkout.a(lineItemArguments -> {
            Integer integer = 250;
            if (lineItemArguments == null) {
                // throw null raises NullPointerException when no argument builder is supplied.
                throw null;
            }
            if (integer != null) {
                lineItemArguments.a("first");
                // 250 is appended straight onto the outer builder's buffer, right after the name
                // written by lineItemArguments.a.
                lineItemArguments.this$0.a.append(integer);
            }
        }, CursorBinderB.INSTANCE);
    }

    /**
     * Same shape as CheckoutFields.applyDiscountFields, but with FeeSchema, TotalAmountSchema and
     * other percentage singletons. The l5 and f0 casts pick which overload of discounts.a receives
     * each lambda.
     */
    public static void defineDiscountSchemas(f5 discounts) {
        discounts.a((l5) allocation -> {
            allocation.a("applicable");
            allocation.a("targetType");
            allocation.a("targetSelection");
            allocation.a("allocationMethod");
            allocation.a(value -> {
                value.a(FeeSchema.INSTANCE);
                value.a(PercentageFields.INSTANCE);
            });
        });
        discounts.a((f0) application -> {
            application.a("title");
            application.a("targetType");
            application.a("targetSelection");
            application.a("allocationMethod");
            application.a(value -> {
                value.a(TotalAmountSchema.INSTANCE);
                value.a(PercentageFieldsB.INSTANCE);
            });
        });
    }

    /**
     * Same as CheckoutFields.applyLineItemFields: title, quantity, then ApiHelper.variantFields().
     */
    public static void defineLineItemFields(f2 lineItem) {
        lineItem.a("title");
        lineItem.a("quantity");
        lineItem.a(ApiHelper.variantFields());
    }

    /**
     * Used inside the shippingLine block to fill priceV2, as well as by any caller holding an e7.
     */
    public static void defineAmountFields(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

}
