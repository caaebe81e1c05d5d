package kr.co.ixlatia.momi.eclean.presentation.main;
public class MainActivity extends androidx.appcompat.app.AppCompatActivity {}
