package cn.ralrotra.client2056251;


public class RegActivity extends BaseActivity {
}
