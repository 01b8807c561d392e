/*
 * Builds the field selection of a checkout query through callbacks. a(m2) hands each block to the
 * checkout builder in turn, and the static helpers fill the card, gift card, address and line item
 * argument blocks it passes by method reference. Each call appends to the builder's text in order,
 * so the order of the calls is the order of the fields in the query. applyDiscountFields and
 * applyLineItemFields are further static helpers for discount and line item builders.
 */
package app.checkout;

import b.w.a.f0;
import b.w.a.f2;
import b.w.a.f5;
import b.w.a.l5;
import b.w.a.m2;
import b.w.a.n2;
import b.w.a.n6;
import b.w.a.o6;
import b.w.a.v;

import app.data.ApiHelper;

/**
 * Mirrors CheckoutSchema but uses other money singletons and omits customAttributes and the
 * shipping blocks; keep the two in step when adding fields.
 */
public final class CheckoutFields implements n2 {

    /**
     * Same sequence as the first card lambda in CheckoutSchema, but with other money singletons.
     */
    public static void applyCardFields(b.w.a.u card) {
        card.b(PriceFieldsV10.INSTANCE);
        card.a(PriceFieldsV11.INSTANCE);
        card.a("lastCharacters");
        card.c(PriceFieldsV12.INSTANCE);
    }

    @Override
    public void a(m2 checkout) {
        checkout.a(SubtotalSchema.INSTANCE);
        // The cast to v selects the card overload of checkout.a; applyCardFields fills the block.
        checkout.a((v) CheckoutFields::applyCardFields);
        checkout.a("note");
        checkout.a("webUrl");
        checkout.a("email");
        checkout.a("taxesIncluded");
        checkout.a("requiresShipping");
        checkout.b(PriceFieldsV13.INSTANCE);
        checkout.c(PriceFieldsV14.INSTANCE);
        checkout.e(PriceFieldsV15.INSTANCE);
        checkout.a("ready");
        checkout.a("currencyCode");
        checkout.a(PageIdBinder.INSTANCE, ProductsFieldBinder.INSTANCE);
        checkout.d(PriceFieldsV16.INSTANCE);
        // A second card-shaped block, filled by applyGiftCardFields with its own money singletons.
        checkout.a((v) CheckoutFields::applyGiftCardFields);
        checkout.a((o6) CheckoutFields::applyAddressFields);
        // Line items: the first callback writes the argument first: 250, and CursorBinder.INSTANCE
        // is the second callback, for the connection's contents.
        checkout.a(CheckoutFields::applyLineItemArguments, CursorBinder.INSTANCE);
    }

    /**
     * Adds two alternative blocks to discounts. The l5 and f0 casts choose which overload of
     * discounts.a runs: allocation entries start with applicable, application entries with title.
     * Both then list targetType, targetSelection and allocationMethod, and each ends with a value
     * block holding a money singleton, then a percentage singleton.
     */
    public static void applyDiscountFields(f5 discounts) {
        discounts.a((l5) allocation -> {
            allocation.a("applicable");
            allocation.a("targetType");
            allocation.a("targetSelection");
            allocation.a("allocationMethod");
            allocation.a(value -> {
                value.a(PriceFieldsV18.INSTANCE);
                value.a(PercentageFieldsC.INSTANCE);
            });
        });
        discounts.a((f0) application -> {
            application.a("title");
            application.a("targetType");
            application.a("targetSelection");
            application.a("allocationMethod");
            application.a(value -> {
                value.a(DiscountAmountSchema.INSTANCE);
                value.a(PercentageSchema.INSTANCE);
            });
        });
    }

    /**
     * Same order as applyCardFields (b, a, lastCharacters, c), but BalanceSchema and AmountSchema
     * each write amount and currencyCode.
     */
    public static void applyGiftCardFields(b.w.a.u card) {
        card.b(PriceFieldsV17.INSTANCE);
        card.a(BalanceSchema.INSTANCE);
        card.a("lastCharacters");
        card.c(AmountSchema.INSTANCE);
    }

    public static void applyAddressFields(n6 address) {
        // The nameless a() entry comes before the named address fields.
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
    }

    // first: 250
    public static void applyLineItemArguments(m2.c_2 arguments) {
        Integer integer = 250;
        if (arguments == null) {
            // throw null raises NullPointerException when no argument builder is given.
            throw null;
        } else if (integer != null) {
            arguments.a("first");
            // The number goes straight onto the outer builder's buffer through this$0, right after
            // the name that arguments.a wrote, giving first then 250 in the query text.
            arguments.this$0.a.append(integer);
        }
    }

    /**
     * Line item selection: title and quantity, then the variant selection returned by
     * ApiHelper.variantFields().
     */
    public static void applyLineItemFields(f2 lineItem) {
        lineItem.a("title");
        lineItem.a("quantity");
        lineItem.a(ApiHelper.variantFields());
    }
}
