/*
 * Pay query contract for the product list, balance, red diamond and money balance; the query
 * methods return nothing, and only getRedDiamond returns a value.
 */
package com.garvato.core.pay;

import java.util.List;

public interface PayService {

  void queryProductList(String productId,String vid);

  long getRedDiamond();

  void queryBalance(long id);

  void queryRedDiamondAmount(long id);

  void queryMoneyBalance(long id);

  void queryMoneyBalance(long id, List<Integer> moneyTypeList);
}
